// Stand-in for the network client library's exception of this name, written from its callers.
package br.ufsc.inf.leobr.cliente.exception;

public class NaoJogandoException extends Exception {

	public NaoJogandoException(String mensagem) {
		super(mensagem);
	}
}
